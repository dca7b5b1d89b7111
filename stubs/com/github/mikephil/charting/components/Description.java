// Stand-in for com.github.mikephil.charting (MPAndroidChart), which no registry serves: the chart's description text (not drawn).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
