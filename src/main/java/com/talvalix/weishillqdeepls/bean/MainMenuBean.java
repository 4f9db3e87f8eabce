/*
 * Pairs a name with an int icon, both given in the constructor. @Keep on the class and the
 * constructor keeps both through code shrinking.
 */
package com.talvalix.weishillqdeepls.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class MainMenuBean {
     @JSONField(name = "name")
     public String name;
     @JSONField(name = "icon")
     public int icon;

     @Keep
     public MainMenuBean(String name, int icon) {
          this.name = name;
          this.icon = icon;
     }
}
