package nc.vo.wfengine.core.serializer;

public class TimeCondSignall {
	private static ThreadLocal<String> local = new ThreadLocal<String>(){

		@Override
		public String initialValue() {
			return null;
		}
		
	};
	
	/**
	 * Stores msg for the current thread only; a later call on the same thread overwrites it.
	 */
	public static void signal(String msg){
		local.set(msg);
	}
	
	// Returns the pending signal of this thread and clears it
	public static String isSignal(){
		String v= local.get();
		local.set(null);
		return v;
	}
	
}
