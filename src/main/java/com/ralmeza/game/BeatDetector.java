/*
 * Decodes an MP3 file into a list of beat times in seconds. loadPeaks stores the decoder's rate,
 * channel count and length in fields, then passes each buffer to collectPeaks, which depends on
 * those fields being set first. collectPeaks splits a buffer into windows sized by difficulty and
 * adds at most one loud peak time per window to the shared list.
 */
package com.ralmeza.game;

import java.util.Arrays;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.io.Mpg123Decoder;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.ralmeza.GameSettings;

public final class BeatDetector {

	public float length;
	
	public static float gain;
	private int sampleRate;
	private int channels;
	
	private void collectPeaks (Array<Float> peaks, short[] samples, int timeOffset) {
		// For example, 44100 Hz at 4 peaks per second gives 11025 frames per window.
		int framesPerWindow = GameSettings.difficultyName.equals(GameSettings.Difficulty.EASY.toString()) ? (sampleRate / GameSettings.easyPeaksPerSecond) : GameSettings.difficultyName.equals(GameSettings.Difficulty.MEDIUM.toString()) ? (sampleRate / GameSettings.mediumPeaksPerSecond) : (sampleRate / GameSettings.hardPeaksPerSecond);
		float maxLeftTimeOffset = 0;
		float maxRightTimeOffset = 0;
		short maxLeft = 0;
		short maxRight = 0;
		int peakCount = 1;
		boolean checkLeft = true;
		// Even indexes feed maxRight and odd ones maxLeft, since checkLeft starts true and flips
		// each sample; negative samples are clamped to zero in the caller's buffer.
		for(int i = 0; i < samples.length; i++) {
			if(samples[i] < 0) samples[i] = 0;
			// i/channels turns an interleaved sample index into a frame index. The last sample
			// closes the last window, so its peak is kept too.
			if((i/channels) < (framesPerWindow*peakCount) && i < samples.length - 1) {
				if(checkLeft) {
					if(maxRight < samples[i]){
						maxRight = samples[i];
						// Stereo at 44100 Hz with timeOffset 2 and i = 44100 gives (88200 + 44100)
						// / 2 / 44100 = 1.5 seconds.
						maxRightTimeOffset = (float)(sampleRate*timeOffset + i) / channels / sampleRate;
					}
				}
				else {
					if(maxLeft < samples[i]){
						maxLeft = samples[i];
						maxLeftTimeOffset = (float)(sampleRate*timeOffset + i) / channels / sampleRate;
					}
				}
			} else {
				if(maxRight>maxLeft) {
					maxLeft = maxRight;
					maxLeftTimeOffset = maxRightTimeOffset;
				}
				if(maxLeft > 10000)
					peaks.add(maxLeftTimeOffset);
				
				maxLeft = maxRight = 0;
				peakCount++;
			}
			if(checkLeft) checkLeft = false;
			else checkLeft = true;
		}
	}

	public Array<Float> loadPeaks (String filePath) {
		FileHandle file = Gdx.files.absolute(filePath);
		Mpg123Decoder decoder = new Mpg123Decoder(file);
		System.out.println("Mp3 Properties: Sample Rate: " + decoder.getRate() + " | Length: " + decoder.getLength());
		sampleRate = decoder.getRate();
		channels = decoder.getChannels();
		
		length = decoder.getLength();
		
		// Twice the rate in shorts is one second of stereo, so index steps by 2 per buffer.
		short[] samples = new short[sampleRate << 1];
		Array<Float> peaks = new Array<Float>();
		int index = 0;
		int read;
		while ((read = decoder.readSamples(samples, 0, samples.length)) > 0) {
			// A short last read leaves silence, not the previous second, after its samples.
			Arrays.fill(samples, read, samples.length, (short) 0);
			collectPeaks(peaks, samples, index);
			index += 2;
		}
		decoder.dispose();
		return peaks;
	}
}
