// Stand-in for the B4J runtime's layout loading (LoadLayout): FXML files in Files/, bound by view name.
package anywheresoftware.b4j.objects;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import javafx.fxml.FXMLLoader;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Label;
import javafx.scene.layout.Pane;
import javafx.scene.text.Font;

/** Loads src/main/resources/Files/<name>.fxml into a pane: the root's children are added to the pane, each view
 * with an id is bound to the field _<id> of the loading class, its events are raised on ba under its event name
 * (the id, or the property eventName), and custom views (property customType) are created by their class. */
public final class LayoutLoader {
	private LayoutLoader() {
	}

	public static void load(Pane target, String name, BA ba) {
		URL url = LayoutLoader.class.getResource("/Files/" + name + ".fxml");
		if (url == null)
			throw new RuntimeException("Layout not found: " + name);
		Parent root;
		try {
			FXMLLoader loader = new FXMLLoader(url);
			loader.setClassLoader(LayoutLoader.class.getClassLoader());
			root = loader.load();
		} catch (java.io.IOException e) {
			throw new RuntimeException("Layout " + name + ": " + e.getMessage(), e);
		}
		ArrayList<Node> views = new ArrayList<>(root.getChildrenUnmodifiable());
		((Pane) root).getChildren().clear();
		target.getChildren().addAll(views);
		for (Node n : views)
			process(n, ba);
	}

	private static void process(Node n, BA ba) {
		String id = n.getId();
		Object custom = n.getProperties().get("customType");
		String eventName = n.getProperties().containsKey("eventName") ? String.valueOf(n.getProperties().get("eventName")) : id;
		Field field = id == null ? null : field(ba, "_" + id.toLowerCase());
		if (custom != null) {
			Object view = createCustomView((Pane) n, String.valueOf(custom), eventName, field, ba);
			if (field != null)
				set(field, ba, view);
			return;
		}
		NodeWrapper.wireEvents(n, ba, eventName);
		if (field != null)
			set(field, ba, wrap(field.getType(), n));
		if (n instanceof Pane p)
			for (Node child : new ArrayList<>(p.getChildren()))
				process(child, ba);
	}

	private static Object targetOf(BA ba) {
		return ba.target != null ? ba.target : ba.getTargetClass();
	}

	private static Field field(BA ba, String name) {
		for (Class<?> c = ba.target != null ? ba.target.getClass() : ba.getTargetClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		return null;
	}

	private static void set(Field f, BA ba, Object value) {
		boolean isStatic = Modifier.isStatic(f.getModifiers());
		if (!isStatic && ba.target == null)
			return;
		try {
			f.set(isStatic ? null : ba.target, value);
		} catch (IllegalAccessException | IllegalArgumentException e) {
			throw new RuntimeException("Cannot bind view " + f.getName() + ": " + e.getMessage(), e);
		}
	}

	/** A wrapper of the field's type around the node (or the node itself for a field of a node type). */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object wrap(Class<?> type, Node n) {
		if (!AbsObjectWrapper.class.isAssignableFrom(type))
			return n;
		try {
			AbsObjectWrapper w = (AbsObjectWrapper) type.getDeclaredConstructor().newInstance();
			w.setObject(n);
			return w;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static Class<?> customClass(String type, Field field) {
		if (field != null && !AbsObjectWrapper.class.isAssignableFrom(field.getType()) && field.getType() != Object.class)
			return field.getType();
		for (String pkg : new String[] {"b4j.udxlog_win.", "b4j.example."}) {
			try {
				return Class.forName(pkg + type);
			} catch (ClassNotFoundException e) {
				// try the next package
			}
		}
		throw new RuntimeException("Custom view class not found: " + type);
	}

	/** Creates the custom view class: _initialize(ba, callback, eventName), then _designercreateview(base, label, props). */
	private static Object createCustomView(Pane base, String type, String eventName, Field field, BA ba) {
		Class<?> c = customClass(type, field);
		Map props = new Map();
		props.Initialize();
		for (java.util.Map.Entry<Object, Object> e : base.getProperties().entrySet())
			props.Put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
		Label label = new Label(String.valueOf(props.GetDefault("Text", "")));
		if (props.ContainsKey("FontSize"))
			label.setFont(Font.font(Double.parseDouble(String.valueOf(props.Get("FontSize")))));
		LabelWrapper lbl = AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), label);
		B4XViewWrapper baseView = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
		try {
			Object view = c.getDeclaredConstructor().newInstance();
			method(c, "_initialize").invoke(view, ba, targetOf(ba), eventName);
			Method create = method(c, "_designercreateview");
			Class<?>[] t = create.getParameterTypes();
			create.invoke(view, t[0].isInstance(baseView) ? baseView : base, lbl,
					t[2].isInstance(props) ? props : props.getObject());
			return view;
		} catch (java.lang.reflect.InvocationTargetException e) {
			Throwable cause = e.getCause();
			throw cause instanceof RuntimeException r ? r : new RuntimeException(cause);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Custom view " + type + ": " + e.getMessage(), e);
		}
	}

	private static Method method(Class<?> c, String name) throws NoSuchMethodException {
		for (Method m : c.getMethods())
			if (m.getName().equals(name) && m.getParameterCount() == 3)
				return m;
		throw new NoSuchMethodException(c.getName() + "." + name);
	}
}
