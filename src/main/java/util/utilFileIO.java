package util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Writes a text file. Open(1, 1, dir, name) starts a new file, Write adds text, Close ends it;
 * failures are kept for getErrorID (0 = none) and getError.
 */
public class utilFileIO {
  private Writer out = null;
  private int iError = 0;
  private String sError = new String("");

  public utilFileIO() {
  }

  /**
   * Opens sFile in the folder sDir for writing, replacing any file of that name.
   */
  public void Open(int iType, int iMode, String sDir, String sFile) {
    try {
      // FileWriter truncates an existing file and uses the platform's default character set. A
      // failure leaves out null.
      out = new FileWriter(new File(sDir, sFile));
    }
    catch (IOException e) {
      setError(e);
    }
  }

  public void Write(String sText) {
    if (out == null) {
      // Keeps the first error, such as the one Open failed with.
      if (iError == 0)
        setError(new IOException("The file is not open"));
      return;
    }
    try {
      out.write(sText);
    }
    catch (IOException e) {
      setError(e);
    }
  }

  public void Close() {
    try {
      if (out != null)
        out.close();
    }
    catch (IOException e) {
      setError(e);
    }
    // Dropped even if close failed, so Close and delete may be called again.
    out = null;
  }

  public void delete() {
    Close();
    // After delete, getError returns null.
    sError = null;
  }

  private void setError(Exception e) {
    iError = -1;
    sError = new String(e.getMessage());
  }

  public int getErrorID() {
    return iError;
  }

  public String getError() {
    return sError;
  }
}
