/*
 * Function reporting whether the list contains the input cast to String. Both branches match, so
 * type never changes the result.
 */
package app.valve.fps;

import java.util.ArrayList;
import java.util.function.Function;

public final class FantasyWorld implements Function{
	public final ArrayList list;
	public final int type;
	public FantasyWorld(ArrayList list,int type){
		this.type = type;
		this.list = list;
	}
	
	@Override
	public final Object apply(Object te) {
		switch(type) {
		case 0:
			String package_name = (String) te;
			return list.contains(package_name);
		default:
			package_name = (String) te;
			return list.contains(package_name);
		}
		
	}
}
