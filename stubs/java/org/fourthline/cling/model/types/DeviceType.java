// Stand-in for Cling's DeviceType (not published): the kind of device a search looks for.
package org.fourthline.cling.model.types;

public class DeviceType {
}
