/*
 * Decodes mp3 through JLayer: the constructor walks all frame headers once for rate, channel count
 * and summed length, then reopens the file, and readSamples decodes frame by frame into
 * little-endian 16-bit samples.
 */
package com.badlogic.gdx.audio.io;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.BitstreamException;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.JavaLayerException;
import javazoom.jl.decoder.MP3Decoder;
import javazoom.jl.decoder.OutputBuffer;

/**
 * Stand-in for the mp3 decoder of the old gdx-audio extension, which no registry serves. It
 * decodes for real through JLayer: 16-bit samples, interleaved when the file is stereo.
 */
public class Mpg123Decoder {
	private final Bitstream bitstream;
	private final MP3Decoder decoder = new MP3Decoder();
	private final OutputBuffer outputBuffer;
	private final int rate;
	private final int channels;
	private final float length;
	private byte[] frame;
	private int frameOffset;
	private int frameLength;
	private boolean ended;

	public Mpg123Decoder(FileHandle file) {
		// A first pass over the frame headers gives the length without decoding.
		Bitstream counter = new Bitstream(file.read());
		try {
			Header header = counter.readFrame();
			if (header == null)
				throw new GdxRuntimeException("No mp3 frames in " + file.path());
			rate = header.frequency();
			channels = header.mode() == Header.SINGLE_CHANNEL ? 1 : 2;
			float milliseconds = 0;
			while (header != null) {
				milliseconds += header.ms_per_frame();
				counter.closeFrame();
				header = readFrame(counter);
			}
			length = milliseconds / 1000f;
			counter.close();
		} catch (JavaLayerException e) {
			throw new GdxRuntimeException("Cannot read " + file.path(), e);
		}

		bitstream = new Bitstream(file.read());
		outputBuffer = new OutputBuffer(channels, false);
		decoder.setOutputBuffer(outputBuffer);
	}

	public int getRate() {
		return rate;
	}

	public int getChannels() {
		return channels;
	}

	/** Length in seconds. */
	public float getLength() {
		return length;
	}

	/** Fills up to numSamples samples from offset on and returns how many it read, 0 at the end. */
	public int readSamples(short[] samples, int offset, int numSamples) {
		int read = 0;
		while (read < numSamples) {
			if (frameOffset >= frameLength) {
				if (!decodeFrame())
					break;
				continue;
			}
			samples[offset + read++] = (short) ((frame[frameOffset] & 0xff) | (frame[frameOffset + 1] << 8));
			frameOffset += 2;
		}
		return read;
	}

	/** Closes the file; later reads return 0. */
	public void dispose() {
		ended = true;
		try {
			bitstream.close();
		} catch (BitstreamException e) {
			throw new GdxRuntimeException("Cannot close mp3", e);
		}
	}

	/** The next frame header, or null at the end, where a cut last frame counts as the end. */
	private static Header readFrame(Bitstream stream) throws BitstreamException {
		try {
			return stream.readFrame();
		} catch (BitstreamException e) {
			if (e.getErrorCode() == Bitstream.UNEXPECTED_EOF)
				return null;
			throw e;
		}
	}

	private boolean decodeFrame() {
		if (ended)
			return false;
		try {
			Header header = readFrame(bitstream);
			if (header == null) {
				ended = true;
				bitstream.close();
				return false;
			}
			decoder.decodeFrame(header, bitstream);
			bitstream.closeFrame();
			frameLength = outputBuffer.reset();
			frame = outputBuffer.getBuffer();
			frameOffset = 0;
			return true;
		} catch (JavaLayerException e) {
			throw new GdxRuntimeException("Cannot decode mp3", e);
		}
	}
}
