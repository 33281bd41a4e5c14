/*
 * Runs Example.main with System.out redirected into a buffer and compares the whole output,
 * including the skipped malformed pair and the final line separator; the console stream is
 * restored in finally even if main throws.
 */
package bellaria.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class ExampleTest
{
	@Test
	void printsTheGivenPointsAndSkipsAMalformedOne() throws Exception
	{
		PrintStream console = System.out;
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		System.setOut(new PrintStream(output, true));
		try
		{
			Example.main(new String[]{"photo.png", "1.5,2", "3;4", "3,4.25"});
		}
		finally
		{
			System.setOut(console);
		}

		assertEquals(String.join(System.lineSeparator(),
			"After-startup microflow: true",
			"Skipped '3;4': a point is written x,y",
			"Point (1.5, 2) on photo.png",
			"Point (3, 4.25) on photo.png",
			"ContextEntity objects left: 0", ""), output.toString());
	}
}
