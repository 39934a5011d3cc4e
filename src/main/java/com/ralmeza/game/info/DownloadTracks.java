/*
 * Downloads a track's archive over HTTP on a background thread, unpacks it and marks the track as
 * downloaded in the saved music info. downloadTrack finds the track by id in the current style and
 * starts the thread, which runs startDownload. startDownload streams the archive into the local
 * song directory and updates progress as it goes. Its finally block closes the connection and
 * streams, then calls unpackFile only if cancelDownload is still false. cancelDownload is shared
 * between the thread and its callers: setting it stops the copy loop, and failures set it so
 * nothing is unpacked.
 */
package com.ralmeza.game.info;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.ralmeza.GameApplication;
import com.ralmeza.GameSettings;
import com.ralmeza.savedata.MusicInfoSaveData;
import com.ralmeza.savedata.StyleInfoSaveData;
import com.ralmeza.savedata.TrackInfoSaveData;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DownloadTracks {
	
	public GameApplication game;
	/**
	 * Volatile so a value set from another thread is seen by the copy loop. Server errors, missing
	 * storage and exceptions also set it, which makes the finally block skip unpacking.
	 */
	public volatile boolean cancelDownload = false;
	/**
	 * Kept as fields so closeDownload can release them after success, failure or an early return.
	 */
	private HttpURLConnection connection = null;
	private InputStream input = null;
	private OutputStream output = null;
     
	/**
	 * Percent from 0 to 100, read by other code while the thread runs. It is reset to 0 when a
	 * download starts and again after unpacking.
	 */
	public int progress;
	
    public DownloadTracks(GameApplication game){
    	this.game = game;
    }

	/**
	 * Returns true only when a track with this id exists in the style list at index
	 * GameSettings.styleIndex and the thread was started. If several tracks share the id, the last
	 * one wins.
	 */
	public boolean downloadTrack(int id) {
		boolean validateDownloaded = false;
		
		TrackInfoSaveData trackToDownload = null;
		StyleInfoSaveData style = MusicInfoSaveData.instance.getListStyles().get(GameSettings.styleIndex);
		for (int i = 0; i < style.getListTracks().size; i++) {
			TrackInfoSaveData track = style.getListTracks().get(i);
			if(track.getId() == id)
				trackToDownload = track;
		}
		
		if(trackToDownload != null){
			// Cleared so that an earlier cancel or failure does not stop this new download.
			cancelDownload = false;
			// The loop reassigns trackToDownload, so the anonymous Runnable can only capture this
			// final copy.
			final TrackInfoSaveData trackData = trackToDownload;
			// Launch a new thread to do the download.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    startDownload(trackData);
                }
            }).start();
            // True means only that the thread started. The result arrives later through progress
            // and listener messages.
            validateDownloaded = true;
		}
		
		return validateDownloaded;
	}
	
	/**
	 * Returns an error text on a server error and null otherwise, but the thread discards the
	 * value.
	 */
	private String startDownload(TrackInfoSaveData peticion) {
		String destination = peticion.getName();
		progress = 0;
		long total = 0;
        try {
            if(Gdx.files.isExternalStorageAvailable()){
	            URL url = new URL(peticion.getUrlToDownload());
	            connection = (HttpURLConnection)url.openConnection();
	            System.out.println("Open Connection");
	            connection.setRequestMethod("GET");
	            // Output stays off: on Android it would turn this GET into a POST.
	            connection.setDoOutput(false);
	
	            connection.connect();
	            System.out.println("Connect");
	            
	            // Marked as cancelled so the finally block does not unpack a missing archive.
	            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
	                cancelDownload = true;
	                game.listener.showMessage("Server error: " + connection.getResponseMessage());
	                return "Server error: " + connection.getResponseMessage();
	            }
	
	            // This is -1 when the server sends no length, and then progress stays at 0 for the
	            // whole copy.
	            int fileLength = connection.getContentLength();
	            System.out.println("Lenght: " + fileLength);
	            
	            // download the file
	            this.input = connection.getInputStream();
	            FileHandle targetFile = Gdx.files.local(GameSettings.SONG_DIRECTORY + destination);
	            // Writing and closing an empty file first creates the file and its parent
	            // directories before the raw stream opens it.
	            targetFile.write(false).close();
	            this.output = new FileOutputStream(targetFile.file());
	            System.out.println("File : " + targetFile.exists());
	            byte data[] = new byte[4096];
	            
	
	            int count;
	            // The cancel flag is checked after each read, so at most one more 4096-byte chunk
	            // is read once it is set.
	            while (  (count = input.read(data)) != -1 && !cancelDownload) {
	                total += count;
	                if (fileLength > 0){
	                	// total is a long, so total*100 cannot overflow. For example, 4096 bytes
	                	// of 8192 gives 409600/8192 = 50.
	                	updateProgress((int)(total*100/fileLength));
	                // publishing the progress....
	                	System.out.println("Progress: " + total*100/fileLength);
	                }
	                output.write(data, 0, count);
	            }
	            
	            // A cancelled download leaves no partial archive behind.
	            if(cancelDownload)
	            	targetFile.delete();
            }else{
            	// Set so the finally block does not try to unpack a file that was never written.
            	cancelDownload = true;
            	game.listener.showMessage("External storage need to be available to download tracks.");
            }
        } catch (Exception e) {
        	System.out.println("Exception Downloading: " + e.getMessage());
        	// A partial archive is not unpacked; the real failure is shown instead.
        	cancelDownload = true;
        	game.listener.showMessage(e.getMessage());
            return null;
        } finally {
            // The finally block also runs after the returns above, so resources are always
            // released. Unpacking happens here, on the download thread, only after a full
            // download.
            closeDownload();
            if(!cancelDownload)
            	unpackFile(GameSettings.SONG_DIRECTORY, destination, peticion.getId());
            System.out.println("Thread finished");
        }

        return null;
    }
	
	private void closeDownload(){
		try {
			if (output != null)
				output.close();
			if (input != null)
				input.close();
			if(connection != null)
				connection.disconnect();
		} catch (IOException ignored) {
			System.out.println("Exception: " + ignored.getMessage());
		}
	}

	private void updateProgress(int prog){
		this.progress = prog;
	}

	/**
	 * Compares canonical paths, so ".." segments are resolved first. The separator is added to the
	 * prefix so that "/a/songs2" does not count as inside "/a/songs".
	 */
	private static boolean isInsideDirectory(File base, File target) throws IOException {
		String basePath = base.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return targetPath.equals(basePath) || targetPath.startsWith(prefix);
	}
	
	/**
	 * Reads the archive from the local file mZipFile+mTitle. Directory entries are created
	 * relative to mZipFile, while file entries go under the external LOOPER_SONG_DIRECTORY. On
	 * success it deletes the archive and returns true; any exception shows its message and returns
	 * false.
	 */
	private boolean unpackFile(String mZipFile, String mTitle, int trackId)
    {
        int BUFFER_SIZE = 1024;
        ZipInputStream zis = null;
        InputStream is = null;
        try
        {
            String filename;
            FileHandle file = Gdx.files.local(mZipFile + mTitle);
            is = file.read();
            zis = new ZipInputStream(new BufferedInputStream(is));
            ZipEntry ze;
            byte[] buffer = new byte[BUFFER_SIZE];
            int count;

            while ((ze = zis.getNextEntry()) != null){
            	FileHandle ft;
                
            	filename = ze.getName();

                // Need to create directories if not exists, or
                // it will generate an Exception...
                if (ze.isDirectory()) {
                    File fmd = new File(mZipFile + filename);
                    // An entry that escapes the base directory aborts the whole unpack, which
                    // leaves the archive in place and the track not marked.
                    if (!isInsideDirectory(new File(mZipFile), fmd))
                        throw new IOException("Invalid zip entry: " + filename);
                    fmd.mkdirs();
                    continue;
                }else{
                	ft = Gdx.files.external(GameSettings.LOOPER_SONG_DIRECTORY + filename);
                	// Each file entry is checked against the canonical external song directory
                	// before anything is written.
                	if (!isInsideDirectory(Gdx.files.external(GameSettings.LOOPER_SONG_DIRECTORY).file(), ft.file()))
                		throw new IOException("Invalid zip entry: " + filename);
                	// Creates the empty target file and its parent directories so the
                	// FileOutputStream below can open it.
                	ft.write(false).close();
                }

                FileOutputStream fout = new FileOutputStream(ft.file());

                try {
                    // ZipInputStream returns -1 at the end of the current entry, not the end of
                    // the archive, so this copies exactly one entry.
                    while ((count = zis.read(buffer)) != -1)
                    {
                        fout.write(buffer, 0, count);
                    }
                } finally {
                    fout.close();
                }
                zis.closeEntry();
                System.out.println("FILE: " + ft.path());
            }
            System.out.println("UNZIP DONE");
            // Reached only after every entry was extracted; on failure the archive is not deleted.
            file.delete();
            // styleIndex is read again here, after the download. Every track with a matching id is
            // marked, and the same object is written back into its slot.
            for (int i = 0; i < MusicInfoSaveData.instance.getListStyles().get(GameSettings.styleIndex).getListTracks().size; i++) {
        		if(MusicInfoSaveData.instance.getListStyles().get(GameSettings.styleIndex).getListTracks().get(i).getId() == trackId){
        			TrackInfoSaveData track = MusicInfoSaveData.instance.getListStyles().get(GameSettings.styleIndex).getListTracks().get(i);
        			track.setDownloaded(true);
        			MusicInfoSaveData.instance.getListStyles().get(GameSettings.styleIndex).getListTracks().set(i, track);
        		}
        	}
            game.listener.showMessage("Download Completed");
        } catch(Exception e) {
        	System.out.println("Exception Unpacking: " + e.getMessage());
        	game.listener.showMessage(e.getMessage());
            return false;
        } finally {
            try {
                if(zis != null)
                    zis.close();
                if(is != null)
                    is.close();
                // Runs even when unpacking fails, so progress always drops back to 0.
                progress = 0;
            } catch (IOException e) { e.printStackTrace(); }
        }
        return true;
    }
}
