// Stand-in for the base messenger's item of a picker list (an emoji status or similar): its id.
package org.telegram.messenger;

public class PickerItem {
    public long id;
}
