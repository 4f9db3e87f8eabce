// Stand-in for the Dragon reader's (proprietary) pager: C0 = auto-page animator holder, A() starts
// and E() pauses auto paging.
package com.dragon.reader.lib.pager;

public class FramePager {
    public final f C0 = new f();
    private int pageTurnMode;

    public void A() {
    }

    public void E() {
    }

    public void setSpeedGear(int gear) {
    }

    public int getPageTurnMode() {
        return pageTurnMode;
    }

    public void setPageTurnMode(int mode) {
        pageTurnMode = mode;
    }
}
