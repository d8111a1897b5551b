R=src/main/java/com/ralnerex/science17202/R.java
P=target/app.apk
$(P): $(R) src/main/AndroidManifest.xml $(shell find src/main/res)
	mkdir -p target/classes target/pub/values
	javac -d target/classes $(R)
	awk '/class/{t=$$5}/int/{sub(";","");print "<public type=\""t"\" name=\""$$4"\" id=\""$$6"\"/>"(t=="id"?"<item type=\"id\" name=\""$$4"\"/>":"")}BEGIN{print "<resources>"}END{print "</resources>"}' $(R) >target/pub/values/public.xml
	aapt p -f -M src/main/AndroidManifest.xml -S src/main/res -S target/pub --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -F $@
test: $(P)
	aapt d xmltree $(P) res/layout/activity_main.xml | awk -F'[ =@]+' 'NR==FNR{if(/int/)i[$$5]=sprintf("0x%x",$$6);next}/E:/{v=$$3}/android:id/{n+=$$4==i[v=="WebView"?"webview":"progressBar"]}END{print n" passed, "2-n" failed";exit n<2}' $(R) -
