/*
 * Models a PublicData response whose optional Data object holds five int modes, each starting at
 * 0, with a getter and a setter for each.
 */
package com.talvalix.weishillqdeepls.bean;

import com.hfd.common.model.PublicData;

public class DeviceInfo extends PublicData{

    /**
     * Explicitly null; getData() returns null until setData runs.
     */
    Data data = null;


    /**
     * Inner class, so a Data can only exist inside an enclosing DeviceInfo.
     */
    public class Data{
        /**
         * Every mode starts at 0, so any mode that is never set reads as 0.
         */
        int haveSimMode = 0;
        int developerMode = 0;
        int developerUsbMode = 0;
        int vpnMode = 0;
        int agreementTimeoutMode = 0;

        public int getAgreementTimeoutMode() {
            return agreementTimeoutMode;
        }

        public int getDeveloperMode() {
            return developerMode;
        }

        public int getDeveloperUsbMode() {
            return developerUsbMode;
        }

        public int getHaveSimMode() {
            return haveSimMode;
        }

        public int getVpnMode() {
            return vpnMode;
        }

        public void setAgreementTimeoutMode(int agreementTimeoutMode) {
            this.agreementTimeoutMode = agreementTimeoutMode;
        }

        public void setDeveloperMode(int developerMode) {
            this.developerMode = developerMode;
        }

        public void setDeveloperUsbMode(int developerUsbMode) {
            this.developerUsbMode = developerUsbMode;
        }

        public void setHaveSimMode(int haveSimMode) {
            this.haveSimMode = haveSimMode;
        }

        public void setVpnMode(int vpnMode) {
            this.vpnMode = vpnMode;
        }
    }


    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
