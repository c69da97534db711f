// Stand-in for PdfiumAndroid (PdfiumCore): accepts a file only when it starts as a PDF does.
package com.shockwave.pdfium;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class PdfiumCore {

    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor descriptor, String password) throws IOException {
        FileInputStream in = new FileInputStream(descriptor.getFileDescriptor());
        if (!"%PDF-".equals(new String(in.readNBytes(5), StandardCharsets.US_ASCII))) {
            throw new IOException("file not in PDF format or corrupted");
        }
        return new PdfDocument(descriptor);
    }
}
