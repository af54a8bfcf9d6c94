// Stand-in for Curios' top.theillusivec4.curios.api.CuriosApi.
package top.theillusivec4.curios.api;

import top.theillusivec4.curios.api.type.util.ICuriosHelper;

public class CuriosApi {
	private static final ICuriosHelper HELPER = new ICuriosHelper() {
	};

	public static ICuriosHelper getCuriosHelper() {
		return HELPER;
	}
}
