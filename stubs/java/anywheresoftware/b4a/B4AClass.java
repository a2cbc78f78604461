// Stand-in for the B4X runtime's B4AClass: the base of every class module of the program.
package anywheresoftware.b4a;

public interface B4AClass {
	BA getBA();

	boolean IsInitialized();

	abstract class ImplB4AClass implements B4AClass {
		public BA ba;

		@Override
		public BA getBA() {
			return ba;
		}

		@Override
		public boolean IsInitialized() {
			return ba != null;
		}
	}
}
