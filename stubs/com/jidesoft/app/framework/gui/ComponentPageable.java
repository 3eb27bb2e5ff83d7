/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.gui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;

/** Prints a component, scaled down to the page width, over as many pages as its height needs. */
public class ComponentPageable implements Pageable, Printable {
    private final Component component;
    private final PageFormat pageFormat = new PageFormat();

    public ComponentPageable(Component component) {
        this.component = component;
    }

    private double scale() {
        return Math.min(1, pageFormat.getImageableWidth() / Math.max(1, component.getWidth()));
    }

    public int getNumberOfPages() {
        return Math.max(1, (int) Math.ceil(component.getHeight() * scale() / pageFormat.getImageableHeight()));
    }

    public PageFormat getPageFormat(int pageIndex) {
        return pageFormat;
    }

    public Printable getPrintable(int pageIndex) {
        return this;
    }

    public int print(Graphics graphics, PageFormat format, int pageIndex) {
        if (pageIndex >= getNumberOfPages()) {
            return NO_SUCH_PAGE;
        }
        Graphics2D g = (Graphics2D) graphics.create();
        g.clipRect((int) format.getImageableX(), (int) format.getImageableY(), (int) format.getImageableWidth(), (int) format.getImageableHeight());
        g.translate(format.getImageableX(), format.getImageableY() - pageIndex * format.getImageableHeight());
        g.scale(scale(), scale());
        component.printAll(g);
        g.dispose();
        return PAGE_EXISTS;
    }
}
