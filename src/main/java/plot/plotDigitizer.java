/*
 * Displays an image loaded from a file on an AWT canvas and overlays digitized data on it: boxes,
 * a point list, a test list and one current point. Callers push the overlays through the set
 * methods, and each of those repaints. A mouse click replaces the current point with one at the
 * click and calls the notifier. paint calls ip.paintComponent and then draws the overlays, and
 * getImage reuses paint to render the same view into a bitmap; close clears the structs the set
 * methods and drawing rely on, so it must come last.
 */
package plot;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.util.Observable;

import util.utilImageIO;

class plotDigitizer extends Canvas
                 implements MouseListener,MouseMotionListener
  {
  private Observable notifier=null;
  private utilImageIO pImg=null;
  private BufferedImage image=null;
  private Image img=null;

  private int iX=0;
  private int iY=0;
  /**
   * The plot size defaults to 400x400 and becomes the image size when a file loads; the frame
   * reads it to size itself.
   */
  private int iWidth=400;
  private int iHeight=400;
  private int iXp=0;
  private int iYp=0;

  private plotDigitizerListStruct stList=null;
  private plotDigitizerStruct stData=null;
  private plotDigitizerListStruct stBoxes=null;
  private plotDigitizerListStruct stTest=null;

  int iCount=0;

  ImagePanel ip=new ImagePanel();

  public plotDigitizer(Observable notifier,String sFile)
    {
    this.notifier=notifier;
    this.stData=new plotDigitizerStruct();

    // With a null file no image is loaded and the size stays at the 400 defaults.
    if(sFile!=null)
      {
      this.pImg=new utilImageIO(sFile);
      if(pImg!=null)
        {
        this.iX=pImg.width();
        this.iY=pImg.height();
        this.iWidth=this.iX;
        this.iHeight=this.iY;
        System.out.println("A "+this.iX+" "+this.iY+" "+this.iWidth+" "+this.iHeight);
        this.image=pImg.getImage();
        this.img=toImage(this.image);
        ip.setImage(img);
        }
      }
    this.addMouseListener(this);
    this.addMouseMotionListener(this);
    }

  public void close()
    {
    pImg=null;
    image=null;
    img=null;
    // stList is dropped without delete because setList keeps the caller's own list; the box, test
    // and current-point structs are deleted.
    this.stList=null;
    if(this.stBoxes!=null)
      this.stBoxes.delete();
    this.stBoxes=null;
    if(this.stTest!=null)
      this.stTest.delete();
    this.stTest=null;
    if(this.stData!=null)
      this.stData.delete();
    this.stData=null;
    }

  public int getPlotWidth()
    {
    return(this.iWidth);
    }

  public int getPlotHeight()
    {
    return(this.iHeight);
    }

  /**
   * Renders at the canvas's current size onto white through paint, so the canvas needs a nonzero
   * size or the BufferedImage constructor throws.
   */
  public BufferedImage getImage()
    {
    BufferedImage bi=null;

    int iWidth=this.getWidth();
    int iHeight=this.getHeight();
    bi=new BufferedImage(iWidth,iHeight,BufferedImage.TYPE_INT_RGB);
    Graphics2D gg=bi.createGraphics();
    gg.setColor(Color.white);
    gg.fillRect(0,0,iWidth,iHeight);
    this.paint(gg);
    gg.dispose();
    return(bi);
    }

  /**
   * Overrides Component.getX/getY, so these return the last pointer position rather than the
   * canvas location.
   */
  public int getX()
    {
    return(this.iXp);
    }

  public int getY()
    {
    return(this.iYp);
    }

  public plotDigitizerStruct getData()
    {
    return(this.stData);
    }

  public void setList(plotDigitizerListStruct stList)
    {
    this.stList=stList;
    this.repaint(1);
    }

  /**
   * A null argument keeps the current point and only repaints; a non-null one also moves the
   * stored pointer position to that point.
   */
  public void setData(plotDigitizerStruct stData)
    {
    if(stData!=null)
      {
      this.stData.delete();
      this.stData=null;
      this.stData=stData;
      this.iXp=this.stData.iX;
      this.iYp=this.stData.iY;
      }
    this.repaint(1);
    }

  public void setBoxes(plotDigitizerListStruct stBoxes)
    {
    if(this.stBoxes!=null)
      this.stBoxes.delete();
    this.stBoxes=null;
    // The list kept is the copyList result, and the previous box list is deleted before it is
    // replaced.
    this.stBoxes=plotDigitizerUtility.copyList(stBoxes);
    this.repaint(1);
    }

  public void setTest(plotDigitizerListStruct stTest)
    {
    if(this.stTest!=null)
      this.stTest.delete();
    this.stTest=null;
    this.stTest=plotDigitizerUtility.copyList(stTest);
    this.repaint(1);
    }

  public void mouseMoved(MouseEvent e)
    {
    this.iXp=e.getX();
    this.iYp=e.getY();
    }

  public void mouseEntered(MouseEvent e)
    {
    }

  public void mouseExited(MouseEvent e)
    {
    }

  public void mousePressed(MouseEvent e)
    {
    }

  public void mouseDragged(MouseEvent e)
    {
    }

  public void mouseReleased(MouseEvent e)
    {
    }

  /**
   * Each click discards the previous current point and colors the new one (200,0,200) before
   * calling the notifier.
   */
  public void mouseClicked(MouseEvent e)
    {
    this.iXp=e.getX();
    this.iYp=e.getY();

    if(this.stData!=null)
      this.stData.delete();
    this.stData=null;
    this.stData=new plotDigitizerStruct();
    this.stData.iX=this.iXp;
    this.stData.iY=this.iYp;
    this.stData.iColor[0]=200;
    this.stData.iColor[1]=0;
    this.stData.iColor[2]=200;
    if(this.notifier!=null)
      this.notifier.notifyObservers(new String("Digitizer Mouse Clicked"));
    this.repaint(1);
    }

  public static Image toImage(BufferedImage bufferedImage)
    {
    return Toolkit.getDefaultToolkit().createImage(bufferedImage.getSource());
    }

  public void drawDigitizedPoint(Graphics g,plotDigitizerStruct stData)
    {
    int iRd=0,iGr=0,iBl=0,iX=0,iY=0;
    if(stData!=null)
      {
      iRd=stData.iColor[0];
      iGr=stData.iColor[1];
      iBl=stData.iColor[2];
      iX=stData.iX;
      iY=stData.iY;
      g.setColor(new Color(iRd,iGr,iBl));
      // The 3x3 square covers x-2..x and y-2..y, so a point at (10,10) fills 8..10 on both axes
      // and sits up-left of the pixel.
      g.fillRect(iX-2,iY-2,3,3);
      }
    }

  public void drawDigitizedPoints(Graphics g)
    {
    if(this.stList!=null && this.stList.iCount>0)
      for(int i=0; i<this.stList.iCount; i++)
        {
        this.drawDigitizedPoint(g,this.stList.stItem[i]);
        }
    }

  public void drawDigitizedTest(Graphics g)
    {
    if(this.stTest!=null && this.stTest.iCount>0)
      for(int i=0; i<this.stTest.iCount; i++)
        {
        this.drawDigitizedPoint(g,this.stTest.stItem[i]);
        }
    }

  public void drawDigitizedBoxes(Graphics g)
    {
    int iRd=0,iGr=0,iBl=0;
    int iX=0,iY=0,iX1=0,iY1=0,iWidth=0,iHeight=0;
    if(this.stBoxes!=null && this.stBoxes.iCount>0)
      for(int i=0; i<this.stBoxes.iCount; i++)
        {
        iRd=this.stBoxes.stItem[i].iColor[0];
        iGr=this.stBoxes.stItem[i].iColor[1];
        iBl=this.stBoxes.stItem[i].iColor[2];
        iX=this.stBoxes.stItem[i].iX;
        iY=this.stBoxes.stItem[i].iY;
        iX1=this.stBoxes.stItem[i].iX1;
        iY1=this.stBoxes.stItem[i].iY1;
        iWidth=Math.abs(iX1-iX);
        iHeight=Math.abs(iY1-iY);
        // Boxes with zero width or height are skipped; the rectangle starts at (iX,iY1), so iX=10,
        // iY=50, iX1=60, iY1=20 gives a 50x30 box from (10,20).
        if(iWidth>0 && iHeight>0)
          {
          g.setColor(new Color(iRd,iGr,iBl));
          g.drawRect(iX,iY1,iWidth,iHeight);
          }
        }
    }

  public void drawPlot(Graphics g)
    {
    g.drawImage(this.img,0,0,null);
    }

  /**
   * Drawing order sets the stacking: boxes, then list points, then test points, then the current
   * point on top.
   */
  public void draw(Graphics g)
    {
    this.ip.paintComponent(g);
    this.drawDigitizedBoxes(g);
    this.drawDigitizedPoints(g);
    this.drawDigitizedTest(g);
    this.drawDigitizedPoint(g,this.stData);
    }

  public void paint(Graphics g)
    {
    draw(g);
    }

  }
