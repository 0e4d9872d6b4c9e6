/* Stand-in for the person-segmentation helper's callback (no segmentation model can be had here). */
package com.example.selfiesegmentation.util;

public interface ProcessedListener {
    void imageProcessed();
}
