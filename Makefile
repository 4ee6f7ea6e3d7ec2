CP = /usr/share/java/lwjgl.jar:/usr/share/java/junit4.jar

target: $(shell find src stubs -name '*.java')
	javac --release 8 -cp $(CP) -d target $^
	touch target

test: target
	xvfb-run -a -s '-screen 0 1024x768x24' sh -c 'openbox & java -cp target:$(CP) org.junit.runner.JUnitCore ru.rk.waitmain.LegacyMinecraftMainTest'

.PHONY: test
