/*
 * Checks the generated resource ids by reflection. One test walks each nested type class except
 * styleable, and checks that every id carries package byte 0x7f, a type byte no other class uses,
 * and a value unique within its class. The other test checks that each styleable int index lands
 * inside its array, at the matching attr id, and that every array position is claimed by some
 * index.
 */
package com.google.android.gms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

	@Test
	public void eachTypeClassHoldsUniqueIdsUnderItsOwnTypeByte() throws Exception {
		Map<Integer, String> classOfTypeByte = new HashMap<Integer, String>();
		for (Class<?> type : R.class.getDeclaredClasses()) {
			if (type == R.styleable.class) {
				continue;
			}
			Integer typeByte = null;
			Map<Integer, String> nameOfId = new HashMap<Integer, String>();
			for (Field field : type.getDeclaredFields()) {
				String name = type.getSimpleName() + "." + field.getName();
				int id = field.getInt(null);
				assertEquals(name + " package byte", 0x7f, id >>> 24);
				if (typeByte == null) {
					// The first field fixes the class's type byte, e.g. 0x7f030005 gives 0x03; put
					// returns an earlier class's name if that byte was already taken.
					typeByte = (id >> 16) & 0xff;
					assertNull("type byte shared with " + classOfTypeByte.get(typeByte),
							classOfTypeByte.put(typeByte, type.getSimpleName()));
				}
				assertEquals(name + " type byte", typeByte.intValue(), (id >> 16) & 0xff);
				assertNull(name + " id taken by " + nameOfId.get(id), nameOfId.put(id, name));
			}
		}
		// Classes with no fields never record a byte, so this counts only non-empty type classes.
		assertEquals(12, classOfTypeByte.size());
	}

	@Test
	public void eachStyleableIndexPointsAtItsAttributeInItsSet() throws Exception {
		Map<String, int[]> sets = new HashMap<String, int[]>();
		Map<String, boolean[]> covered = new HashMap<String, boolean[]>();
		for (Field field : R.styleable.class.getDeclaredFields()) {
			if (field.getType() == int[].class) {
				int[] set = (int[]) field.get(null);
				for (int i = 1; i < set.length; i++) {
					// Strict ascent also rules out a duplicate attribute within a set.
					assertTrue(field.getName() + " sorted at " + i, set[i - 1] < set[i]);
				}
				sets.put(field.getName(), set);
				covered.put(field.getName(), new boolean[set.length]);
			}
		}
		for (Field field : R.styleable.class.getDeclaredFields()) {
			if (field.getType() != int.class) {
				continue;
			}
			String name = field.getName();
			String owner = null;
			for (String set : sets.keySet()) {
				// The longest matching set name wins, so for sets A and A_B the index A_B_c
				// belongs to A_B.
				if (name.startsWith(set + "_") && (owner == null || set.length() > owner.length())) {
					owner = set;
				}
			}
			assertNotNull(name + " has no set", owner);
			int[] set = sets.get(owner);
			int index = field.getInt(null);
			assertTrue(name + " inside its set", index >= 0 && index < set.length);
			String attr = name.substring(owner.length() + 1);
			if (attr.startsWith("android_")) {
				// Only the framework package byte is checked for these, since no attr field is
				// looked up for them.
				assertEquals(name + " framework id", 0x01, set[index] >>> 24);
			} else {
				assertEquals(name + " attr id", R.attr.class.getField(attr).getInt(null), set[index]);
			}
			covered.get(owner)[index] = true;
		}
		// A false flag means a set position that no index field points at.
		for (Map.Entry<String, boolean[]> set : covered.entrySet()) {
			for (int i = 0; i < set.getValue().length; i++) {
				assertTrue(set.getKey() + " position " + i + " has an index", set.getValue()[i]);
			}
		}
	}
}
