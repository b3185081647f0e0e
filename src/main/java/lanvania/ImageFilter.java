package lanvania;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter for the images the program can read. Folders are accepted so the user can
 * move through them.
 */
public class ImageFilter extends FileFilter {

    public boolean accept(File f) {
        if (f.isDirectory()) return true;
        String name = f.getName().toLowerCase();
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".gif")
            || name.endsWith(".png");
    }

    public String getDescription() {
        return "Images (*.jpg, *.jpeg, *.gif, *.png)";
    }
}
