/*
 * Collects non-empty string parameters and joins them into a URL-encoded query string sorted by
 * key.
 */
package com.zenbenia.trial;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

/**
 * <h1>GET request query builder helper</h1>
 * Can process key/value pairs from string type
 *
 */
public final class QueryBuilder{

	private String prefix = "";

	/**
	 * TreeMap keeps keys in natural order, so the output is sorted and putting an existing key
	 * replaces its value; a null key throws NullPointerException.
	 */
	private TreeMap<String, String> params = new TreeMap<String, String>();


	/**
	 * Get the query string prefix, which is empty.
	 * @return Query string prefix
	 */
	public String getPrefix(){
		return this.prefix;
	}

	/**
	 * Add query parameters with a pair of key and value. Null or empty values are ignored.
	 * @param key Key of parameter
	 * @param value Value of parameter
	 */
	public void put(String key, String value){
		if (value == null || value.length() == 0)
			return;

		params.put(key, value);
	}

	/**
	 * Return query string with key/value added in query
	 * @return Query string which separated by & for each query parameter added
	 */
	public String toQueryString(){
		String queryString = "";
		
		try {
			for (Map.Entry<String, String> entry: params.entrySet()){			
				// Adds "&" only before the second and later pairs.
				queryString = (queryString.length() == 0)? queryString:(queryString + "&");
				// Only values are encoded and keys are written as given; e.g. a="1" and b="x y"
				// produce "a=1&b=x+y".
				queryString += (entry.getKey() + "=" + URLEncoder.encode(entry.getValue(), "utf-8"));
			}
		} catch (UnsupportedEncodingException e) {
			// Java always supports UTF-8; if this branch ran, the pairs built so far would be
			// returned.
			e.printStackTrace();
		}
		
		return queryString;
	}
}
