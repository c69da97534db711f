/*
 * Opens a PdfDocument through the given PdfiumCore and password; reading it can throw IOException.
 */
package pdfsource;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public interface PdfSource {
    PdfDocument openPdf(Context context, PdfiumCore pdfiumCore, String password) throws IOException;
}
