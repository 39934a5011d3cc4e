/*
 * Holds a song's path and its name with the last four characters cut off.
 */
package com.ralmeza.game.info;

public class DeviceSongInfo {
	public String name;
	public String path;
	
	public DeviceSongInfo(){}
	
	public DeviceSongInfo(String Name,String Path){
		name = Name.substring(0, Name.length()-4);
		path = Path;
	}

}
