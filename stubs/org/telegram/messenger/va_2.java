// Stand-in for the base messenger's maps provider lat-lng bounds builder interface under its short name.
package org.telegram.messenger;

public interface va_2 {
}
