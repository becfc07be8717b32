/*
 * Writes an image and an HTML page that shows it, then opens the page for display. createImage
 * saves the image as path/name.png. createHTML writes path/prefix.html with an img tag naming
 * prefix.png by a relative name, so both calls need the same path and name, with the image written
 * first.
 */
package dst.io;

import java.awt.image.BufferedImage;

import util.BrowserControl;
import util.utilFileIO;
import util.utilImageIO;

public class dstIO_Files {
	public static void createImage(String path, String name, BufferedImage img) {
		// Save the image as a PNG file
		String fileDst = new String(path + "/" + name + ".png");
		utilImageIO image = new utilImageIO(img);
		image.save(fileDst);
		image = null;
		img = null;
	}

	public static void createHTML(String path, String prefix) {
		int create = 0;
		String fileName = new String(prefix + ".html");
		String ss = new String("");
		utilFileIO fileHTML = null;
		//
		String text = new String(ss + "<html>\n");
		text = new String(text + "  <head>\n");
		text = new String(text + "    <title>Type Log Applet Cross Section Plot</title>\n");
		text = new String(text + "  </head>\n");
		text = new String(text + "  <body>\n");
		text = new String(text + "    <a href=\"http://www.geodata.example/PRS/Ozark/TYPE_LOG/PDF.html\"> Create a PDF Document of this PNG Image\n");
		text = new String(text + "    <p>\n"); 
		// Relative source, so the PNG must sit beside the HTML file.
		text = new String(text + "    <img src=\"" + prefix + ".png\">\n");
		text = new String(text + "  </body>\n");
		text = new String(text + "</html>\n");
		// Write Out File
		fileHTML = new utilFileIO();
		fileHTML.Open(1, 1, path, fileName);
		fileHTML.Write(text);
		if (create == 0)
			fileHTML.Close();
		fileHTML.delete();
		fileHTML = null;
		//
		BrowserControl.displayURL(path + "/" + fileName);
		fileHTML = null;
		text = null;
		fileName = null;
	}
}
