// Stand-in for com.github.mikephil.charting (MPAndroidChart), which no registry serves: a line's data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getValues();
}
