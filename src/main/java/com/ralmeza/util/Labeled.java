/*
 * Declares index, title access, processor count and message display for implementers.
 */
package com.ralmeza.util;

public interface Labeled {
	public int getIndex();
	
	public void setTitle(String title);
	
	public String getTitle();

	public int getProcessorCount();

	public void showMessage(String message);
}
