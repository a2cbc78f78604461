// Stand-in for the B4X runtime's B4XSerializator: objects to bytes and back in a small binary format of its own.
package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/** Format: a tag byte per value, then its data. Lists, maps and arrays hold a count and their items; a custom
 * type holds its class name and its public fields (name, value). Lists come back as java.util.List, maps as
 * Map.MyMap; wrapper fields of custom types (List, Map) get a new wrapper around the value. */
public class B4XSerializator {
	private static final int NULL = 0, STRING = 1, INT = 2, LONG = 3, DOUBLE = 4, FLOAT = 5, SHORT = 6, BYTE = 7,
			BOOLEAN = 8, CHAR = 9, BYTES = 10, LIST = 11, MAP = 12, ARRAY = 13, TYPE = 14;

	/**
	 * Unlike the B4X library, which compresses its output in a format shared across B4X platforms,
	 * this writes uncompressed tagged data, so bytes made by either one cannot be read by the
	 * other.
	 */
	public byte[] ConvertObjectToBytes(Object o) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		write(out, o);
		out.flush();
		return bytes.toByteArray();
	}

	public Object ConvertBytesToObject(byte[] data) throws Exception {
		return read(new DataInputStream(new ByteArrayInputStream(data)));
	}

	private static void text(DataOutputStream out, String s) throws IOException {
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		out.writeInt(b.length);
		out.write(b);
	}

	private static String text(DataInputStream in) throws IOException {
		byte[] b = new byte[in.readInt()];
		in.readFully(b);
		return new String(b, StandardCharsets.UTF_8);
	}

	private static void write(DataOutputStream out, Object o) throws IOException {
		if (o instanceof AbsObjectWrapper<?> w)
			o = w.getObjectOrNull();
		if (o == null)
			out.writeByte(NULL);
		else if (o instanceof String s) {
			out.writeByte(STRING);
			text(out, s);
		} else if (o instanceof Integer i) {
			out.writeByte(INT);
			out.writeInt(i);
		} else if (o instanceof Long l) {
			out.writeByte(LONG);
			out.writeLong(l);
		} else if (o instanceof Double d) {
			out.writeByte(DOUBLE);
			out.writeDouble(d);
		} else if (o instanceof Float f) {
			out.writeByte(FLOAT);
			out.writeFloat(f);
		} else if (o instanceof Short s) {
			out.writeByte(SHORT);
			out.writeShort(s);
		} else if (o instanceof Byte b) {
			out.writeByte(BYTE);
			out.writeByte(b);
		} else if (o instanceof Boolean b) {
			out.writeByte(BOOLEAN);
			out.writeBoolean(b);
		} else if (o instanceof Character c) {
			out.writeByte(CHAR);
			out.writeChar(c);
		} else if (o instanceof byte[] b) {
			out.writeByte(BYTES);
			out.writeInt(b.length);
			out.write(b);
		} else if (o instanceof java.util.List<?> l) {
			out.writeByte(LIST);
			out.writeInt(l.size());
			for (Object item : l)
				write(out, item);
		} else if (o instanceof java.util.Map<?, ?> m) {
			out.writeByte(MAP);
			out.writeInt(m.size());
			for (java.util.Map.Entry<?, ?> e : m.entrySet()) {
				write(out, e.getKey());
				write(out, e.getValue());
			}
		} else if (o.getClass().isArray()) {
			out.writeByte(ARRAY);
			text(out, o.getClass().getComponentType().getName());
			int n = Array.getLength(o);
			out.writeInt(n);
			for (int i = 0; i < n; i++)
				write(out, Array.get(o, i));
		} else {
			out.writeByte(TYPE);
			text(out, o.getClass().getName());
			ArrayList<Field> fields = fields(o.getClass());
			out.writeInt(fields.size());
			for (Field f : fields) {
				text(out, f.getName());
				try {
					write(out, f.get(o));
				} catch (IllegalAccessException e) {
					throw new IOException(e);
				}
			}
		}
	}

	private static ArrayList<Field> fields(Class<?> c) {
		ArrayList<Field> l = new ArrayList<>();
		for (Field f : c.getFields())
			if (!Modifier.isStatic(f.getModifiers()))
				l.add(f);
		return l;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object read(DataInputStream in) throws Exception {
		int tag = in.readByte();
		switch (tag) {
			case NULL:
				return null;
			case STRING:
				return text(in);
			case INT:
				return in.readInt();
			case LONG:
				return in.readLong();
			case DOUBLE:
				return in.readDouble();
			case FLOAT:
				return in.readFloat();
			case SHORT:
				return in.readShort();
			case BYTE:
				return in.readByte();
			case BOOLEAN:
				return in.readBoolean();
			case CHAR:
				return in.readChar();
			case BYTES: {
				byte[] b = new byte[in.readInt()];
				in.readFully(b);
				return b;
			}
			case LIST: {
				int n = in.readInt();
				ArrayList<Object> l = new ArrayList<>(n);
				for (int i = 0; i < n; i++)
					l.add(read(in));
				return l;
			}
			case MAP: {
				int n = in.readInt();
				Map.MyMap m = new Map.MyMap();
				for (int i = 0; i < n; i++)
					m.put(read(in), read(in));
				return m;
			}
			case ARRAY: {
				Class<?> type = classFor(text(in));
				int n = in.readInt();
				Object a = Array.newInstance(type, n);
				for (int i = 0; i < n; i++)
					Array.set(a, i, read(in));
				return a;
			}
			case TYPE: {
				Class<?> c = Class.forName(text(in));
				Object o = c.getDeclaredConstructor().newInstance();
				int n = in.readInt();
				for (int i = 0; i < n; i++) {
					Field f = c.getField(text(in));
					Object v = read(in);
					if (AbsObjectWrapper.class.isAssignableFrom(f.getType()))
						v = AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper) f.getType().getDeclaredConstructor().newInstance(), v);
					f.set(o, v);
				}
				return o;
			}
			default:
				throw new IOException("Unknown tag " + tag + " in serialized data.");
		}
	}

	private static Class<?> classFor(String name) throws ClassNotFoundException {
		for (Class<?> p : new Class<?>[] {int.class, long.class, double.class, float.class, short.class, byte.class,
				boolean.class, char.class})
			if (p.getName().equals(name))
				return p;
		return Class.forName(name);
	}
}
