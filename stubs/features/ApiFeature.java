// Stand-in for Play services' Feature (relocated): one API feature a service client needs.
package features;

public class ApiFeature {
}
