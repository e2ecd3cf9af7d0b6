// Stand-in for AMap search SDK 6.9.2: one input tip.
package com.amap.api.services.help;

public class Tip {
    private String name;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
