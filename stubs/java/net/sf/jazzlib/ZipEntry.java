// Stand-in for the jazzlib zip library: its ZipEntry, handed on to java.util.zip.
package net.sf.jazzlib;

public class ZipEntry extends java.util.zip.ZipEntry {
	public ZipEntry(String name) {
		super(name);
	}
}
