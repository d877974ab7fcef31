/*
 * Returns the two DNS server addresses from the Wi-Fi manager's DHCP info as a JSON array string.
 * The system service name and the separators between address parts come from NativeCalls.a. If any
 * step of the lookup throws, NativeCalls.a is called and the entries added so far are returned.
 * That result is "[]" or a one-element array.
 */
package app.device.identifier;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import org.json.JSONArray;

import ms.security.device.core.Pgl.AppContextHolder;
import ms.security.device.core.Pgl.HookTable;
import ms.security.device.core.Pgl.NativeCalls;

final class DnsInfoCollector extends HookTable.Nightmare {
    public DnsInfoCollector() {
    }

    @Override // HookTable.Nightmare
    public final Object collect(Object arg, String option) {
        JSONArray dnsServers = new JSONArray();
        // This runs outside the try, so AppContextHolder.instance.context must be set before
        // collect is called.
        Context applicationContext = AppContextHolder.instance.context.getApplicationContext();
        try {
            DhcpInfo dhcpInfo = ((WifiManager) applicationContext.getSystemService((String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{}))).getDhcpInfo();
            // The address int is printed lowest byte first: 0x0101A8C0 gives 192, 168, 1, 1 joined
            // by the separators. The & 255 masks keep each part in 0 to 255 even for a negative
            // int, where >> copies the sign bit.
            dnsServers.put(new StringBuilder().append(dhcpInfo.dns1 & 255).append((String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{})).append((dhcpInfo.dns1 >> 8) & 255).append((String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{})).append((dhcpInfo.dns1 >> 16) & 255).append((String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{})).append((dhcpInfo.dns1 >> 24) & 255).toString());
            // The secondary server gets the same formatting. A value of 0 prints as four zeros.
            dnsServers.put(new StringBuilder().append(dhcpInfo.dns2 & 255).append((String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{})).append((dhcpInfo.dns2 >> 8) & 255).append((String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{})).append((dhcpInfo.dns2 >> 16) & 255).append((String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{})).append((dhcpInfo.dns2 >> 24) & 255).toString());
        } catch (Throwable e) {
            NativeCalls.a(16777217, 0, 0L, "", new byte[]{});
        }
        return dnsServers.toString();
    }

}
