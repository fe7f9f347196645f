// Stand-in for Play services' ClientSettings (relocated): the account and scopes a service client is built with.
package settings;

public class ClientSettings {
}
