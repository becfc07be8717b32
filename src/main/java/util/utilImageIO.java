package util;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Saves an image as PNG, or reads an image file for display.
 */
public class utilImageIO {
  private BufferedImage image = null;

  public utilImageIO(BufferedImage image) {
    this.image = image;
  }

  /**
   * Reads sFile; an unreadable file leaves an empty 1 by 1 image and says so on stderr.
   */
  public utilImageIO(String sFile) {
    try {
      image = ImageIO.read(new File(sFile));
    }
    catch (IOException e) {
      System.err.println(e);
    }
    // ImageIO.read returns null rather than throwing when no reader handles the format, so both
    // failures end here.
    if (image == null) {
      System.err.println("Cannot read the image " + sFile);
      // A 1 by 1 image keeps width, height and save working.
      image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
    }
  }

  public void save(String sFile) {
    try {
      // Always PNG, whatever the extension of sFile. Errors only reach stderr.
      ImageIO.write(image, "png", new File(sFile));
    }
    catch (IOException e) {
      System.err.println(e);
    }
  }

  public int width() {
    return image.getWidth();
  }

  public int height() {
    return image.getHeight();
  }

  public BufferedImage getImage() {
    return image;
  }
}
