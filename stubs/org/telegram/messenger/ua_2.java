// Stand-in for the base messenger's maps provider lat-lng bounds interface under its short name.
package org.telegram.messenger;

public interface ua_2 {
}
