// Stand-in for the B4J runtime's PaneWrapper: a pane that holds nodes and loads layouts.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import javafx.scene.Node;
import javafx.scene.layout.Pane;

public class PaneWrapper<T extends Pane> extends NodeWrapper<T> {
	public void LoadLayout(String layoutName, BA ba) {
		LayoutLoader.load(getObject(), layoutName, ba);
	}

	/** Adds the node at the position; a negative width or height keeps the node's own size. */
	public void AddNode(Node node, double left, double top, double width, double height) {
		getObject().getChildren().add(node);
		node.relocate(left, top);
		setSize(node, width < 0 ? widthOf(node) : width, height < 0 ? heightOf(node) : height);
	}

	public void RemoveAllNodes() {
		getObject().getChildren().clear();
	}

	public NodeWrapper.ConcreteNodeWrapper GetNode(int index) {
		return AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), getObject().getChildren().get(index));
	}

	public int getNumberOfNodes() {
		return getObject().getChildren().size();
	}

	public static class ConcretePaneWrapper extends PaneWrapper<Pane> {
		@Override
		protected Pane newNode() {
			return new Pane();
		}
	}
}
