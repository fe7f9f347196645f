// Stand-in for the billing library's BillingResult under its relocated short name: a response code and a debug message.
package l5;

public class d {
}
