/*
 * Six constants with no fields or methods; only their names and order tell them apart.
 */
package coom;

public enum MyType {
    Logout,
    ReceiveMessage,
    SendMessage,
    WXPay,
    CompleteOrder,
    MessageNumber
}
