package stubs.storeserver;

import java.lang.reflect.Field;

/** For tests: the payment that the stand-in store never makes. */
public final class StorePeek {

	/** Adds this many paid copies of the first receipt, each under a transaction id of its own. */
	public static void payCopies(StoreServer s, int copies) throws ReflectiveOperationException {
		Field f = StoreServer.class.getDeclaredField("api");
		f.setAccessible(true);
		StoreApi api = (StoreApi) f.get(s);
		synchronized (api) {
			StoreApi.Receipt first = api.receipts.get(0);
			for (int i = 0; i < copies; i++) {
				StoreApi.Receipt r = new StoreApi.Receipt();
				r.iapIndex = first.iapIndex + i;
				r.transactionID = first.transactionID + "-" + i;
				r.productKey = first.productKey;
				r.packageKey = first.packageKey;
				r.payload = first.payload;
				r.regDate = first.regDate;
				r.owner = first.owner;
				r.status = StoreApi.COMPLETED;
				api.receipts.add(r);
			}
		}
	}
}
