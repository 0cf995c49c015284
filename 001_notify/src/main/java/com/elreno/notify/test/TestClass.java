/*
 * Entry point that builds a JsonCodec and four TestJson sample objects, each from an id and name
 * string.
 */
package com.elreno.notify.test;

import com.elreno.notify.api.codec.json.JsonCodec;

public class TestClass {
	public static void main(String[] args){
		
		JsonCodec codec = new JsonCodec();
		TestJson a = new TestJson("id1","name1");
		TestJson b = new TestJson("id2","name2");
		TestJson c = new TestJson("id3","name3");
		TestJson d = new TestJson("id4","name4");
	}
}
