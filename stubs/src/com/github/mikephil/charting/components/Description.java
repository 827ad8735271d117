/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: only the members the app calls. */
package com.github.mikephil.charting.components;

/** The description text of a chart, drawn when enabled. */
public class Description {
    private boolean enabled = true;
    private String text = "";

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
