/*
 * Generic envelope: msg and result strings beside a payload of type T.
 */
package dao;

public class BaseOutput<T> {
    public String msg;
    public String result;
    public T data;
}
