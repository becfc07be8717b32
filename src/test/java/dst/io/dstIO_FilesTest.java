package dst.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class dstIO_FilesTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void writesThePngAndThePageThatShowsIt() throws Exception {
    BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
    img.setRGB(5, 5, Color.RED.getRGB());
    String path = folder.getRoot().getPath();

    dstIO_Files.createImage(path, "horner", img);
    dstIO_Files.createHTML(path, "horner");

    BufferedImage png = ImageIO.read(new File(path, "horner.png"));
    assertEquals(40, png.getWidth());
    assertEquals(Color.RED.getRGB(), png.getRGB(5, 5));
    String page = new String(Files.readAllBytes(new File(path, "horner.html").toPath()));
    assertTrue(page.contains("<img src=\"horner.png\">"));
    assertTrue(page.trim().endsWith("</html>"));
  }
}
