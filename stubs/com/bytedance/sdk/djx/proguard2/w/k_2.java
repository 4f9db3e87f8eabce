// Stand-in for the novel SDK's (ByteDance DJX, proprietary) reader config, under its release names:
// a()/b(int) title size, b()/c(int) paragraph size, f() size step, m()/l() min/max size, e()/a(int)
// theme, g()/d(int) page-turn mode, h() previous mode, j() auto paging, e(int) speed gear, f(int)
// mode test. It keeps the values in memory.
package com.bytedance.sdk.djx.proguard2.w;

public class k_2 {
    private int titleSize = 20, paraSize = 16, step = 2, min = 12, max = 30, theme, mode = 3, lastMode = 3;

    public int a() { return titleSize; }
    public int b() { return paraSize; }
    public int e() { return theme; }
    public int f() { return step; }
    public int g() { return mode; }
    public int h() { return lastMode; }
    public boolean j() { return mode == 5; }
    public int l() { return max; }
    public int m() { return min; }
    public void a(int theme) { this.theme = theme; }
    public void b(int size) { titleSize = size; }
    public void c(int size) { paraSize = size; }
    public void d(int mode) { if (this.mode != 5) lastMode = this.mode; this.mode = mode; }
    public void e(int gear) { }
    public boolean f(int mode) { return mode != this.mode; }
}
