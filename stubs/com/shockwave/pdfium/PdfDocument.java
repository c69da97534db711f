// Stand-in for PdfiumAndroid (PdfDocument): holds the opened file.
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

public class PdfDocument {
    public final ParcelFileDescriptor descriptor;

    PdfDocument(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
