package plot;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * Paints an image at its top left corner, on its own or into another component's graphics.
 */
public class ImagePanel extends JPanel
  {
  private Image image=null;

  public ImagePanel()
    {
    super();
    }

  public void setImage(Image image)
    {
    this.image=image;
    // Repaints so the new image shows at once; a null image leaves only the background.
    repaint();
    }

  protected void paintComponent(Graphics g)
    {
    super.paintComponent(g);
    if(image!=null)
      g.drawImage(image,0,0,null);
    }
  }
