/*
 * Declares no fields or methods, so its instances carry no data.
 */
package dao;

public class FlowDevicesOutput {
}
