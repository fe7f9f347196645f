// Stand-in for the base messenger's object a request is made for.
package org.telegram.messenger;

public class RequestHost {
}
