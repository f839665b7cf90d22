/*
 * Reads the whole candidate text as UTF-8 and collects its distinct non-blank characters that are
 * not in the answer. It tops the answer's characters up to 18 with a random draw from those, then
 * shuffles the lot.
 */
package com.renvitix.guesstv360;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Makes the 18 candidate characters of a puzzle: the answer's own and others from the candidate text.
 */
public class WordLoader {
	public List<String> loadWords(InputStream in, String answer) {
		String text;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			in.close();
			text = new String(out.toByteArray(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		// The LinkedHashSet drops repeats, so each filler character is distinct.
		Set<String> others = new LinkedHashSet<String>();
		for (char c : text.toCharArray()) {
			if (!Character.isWhitespace(c) && answer.indexOf(c) < 0) {
				others.add(String.valueOf(c));
			}
		}
		List<String> pool = new ArrayList<String>(others);
		Collections.shuffle(pool);
		List<String> words = new ArrayList<String>();
		for (char c : answer.toCharArray()) {
			words.add(String.valueOf(c));
		}
		// Needs an answer of at most 18 characters and at least 18 minus its length fillers, else
		// subList throws; a 7-character answer draws 11.
		words.addAll(pool.subList(0, 18 - words.size()));
		Collections.shuffle(words);
		return words;
	}
}
