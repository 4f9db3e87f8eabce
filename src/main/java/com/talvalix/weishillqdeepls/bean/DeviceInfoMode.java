/*
 * Answers four yes-or-no questions about the device through the given Context: two global settings
 * flags, whether the SIM state is anything other than absent, and whether any current network uses
 * a VPN transport. Each call queries the system afresh, and nothing is cached.
 */
package com.talvalix.weishillqdeepls.bean;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class DeviceInfoMode {


    Context context = null;

    public DeviceInfoMode(Context context) {
        this.context = context;
    }

    public boolean isDeveloperMode(){//开发者模式
         // A missing setting reads as the default 0, and only the value 1 gives true.
         int check = Settings.Global.getInt(context.getContentResolver(),Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,0);
         if (check == 1){
             return true;
         }
         return  false;
    }

    public boolean isDeveloperUsbMode(){//USB开发者模式
        int check = Settings.Global.getInt(context.getContentResolver(),Settings.Global.ADB_ENABLED,0);
        if (check == 1){
            return true;
        }
        return  false;
    }

    public boolean isHaveSIM(){
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Any state other than SIM_STATE_ABSENT counts, so unknown, locked or not-ready states
        // also return true.
        if (telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT) {
            return true;
        }
        return false;
    }


    public boolean isVpnMode(){
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // Checks every network, skipping any whose capabilities come back null. The first
            // network with TRANSPORT_VPN returns true.
            for (Network network: connectivityManager.getAllNetworks()){
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if(networkCapabilities!=null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
            return false;
        }else {
            return false;
        }
    }

}
