/*
 * Holds a content Uri, its clip description and a link Uri as plain public fields, without
 * building a platform InputContentInfo.
 */
package legacyinput;

import android.content.ClipDescription;
import android.net.Uri;

public final class LegacyInputContent {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public LegacyInputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
