/*
 * Describes a source of shared content as a ContentInfo together with its clip, flags and source.
 */
package compat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
    ContentInfo getContentInfo();

    ClipData getClip();

    int getFlags();

    int getSource();
}
