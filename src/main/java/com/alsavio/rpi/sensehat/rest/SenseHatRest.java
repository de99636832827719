/*
 * A JAX-RS resource with two GET endpoints, documented for Swagger. The root path returns a fixed
 * list of five Entity objects, built once in a static block. The per-device path reads a data file
 * under the directory named by the karaf.data system property. It returns that file's text when a
 * temperature field matching the pattern is present, and otherwise answers 404.
 */
package com.alsavio.rpi.sensehat.rest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Path("/")
@Api("/")
public class SenseHatRest  {    
	    
	/**
	 * Needs a "temperature" key with exactly one space after the colon, then a number and a comma.
	 * For example, "temperature": 21.5, matches, while the same member placed last, with no
	 * trailing comma, does not.
	 */
	final static Pattern regex = Pattern.compile("\"temperature\": (\\d+.?\\d*),");
	
    @Produces(MediaType.APPLICATION_JSON)
    @GET
    @Path("/")
    @ApiOperation(value = "Returns all configured R-Pi devices",
            notes = "Returns all configured R-Pi devices",
            response = Entity.class,    
            responseContainer = "List",
            produces = MediaType.APPLICATION_JSON)
    public Response getEntities() {
    	return Response.ok( entityList  ).build();
    }

    @Produces(MediaType.APPLICATION_JSON)
    @GET
    @Path("/{device}")
    @ApiOperation(value = "Returns all specified R-Pi capabilities along with its current status",
            notes = "Returns all specified R-Pi capabilities / status",
            response = SenseHat.class,    
            produces = MediaType.APPLICATION_JSON)
    public Response getEntity(@ApiParam(value = "device id", required=true) @PathParam("device") String device) {
    	
    	try {
			// A missing file throws FileNotFoundException, which is an IOException, so it also
			// ends in the 404 branch below.
			String response=readFileAsString( System.getProperty( "karaf.data" ) + "/tmp/rpi_sense.data" );
			Matcher matcher = regex.matcher(response);
			// The whole file text is sent unchanged as the JSON body; the pattern only decides
			// whether it is served.
			if( matcher.find( )) return   Response.ok(  response ).build();
			return Response.status(Response.Status.NOT_FOUND).build(); 
		} catch (IOException e) {
			return Response.status(Response.Status.NOT_FOUND).build();
		}
    }

    
    
    //STATIC DATA STUFF
    
    final static private List<Entity> entityList=new ArrayList<>();
    static {
    	// These fixed entries are added once when the class loads, and every request to the root
    	// path shares the same list.
    	Entity entity1=new Entity("test hat 1", "alex raspberry pi - 1 (quella vera)");
    	Entity entity2=new Entity("test hat 2", "alex raspberry pi - 2");
    	Entity entity3=new Entity("test hat 3", "alex raspberry pi - 3");
    	Entity entity4=new Entity("test hat 4", "alex raspberry pi - 4");
    	Entity entity5=new Entity("test hat 5", "alex raspberry pi - 5");
    	
    	entityList.add(entity1);
    	entityList.add(entity2);
    	entityList.add(entity3);
    	entityList.add(entity4);
    	entityList.add(entity5);
    }
    
    
    
    
    
    //UTILITY
	private  String readFileAsString(String filePath)
			throws IOException {
		// Reads in chunks of up to 1024 characters, appending only the numRead characters actually
		// filled. For example, a 2500-character file could take reads of 1024, 1024 and 452 before
		// read returns -1.
		StringBuffer fileData = new StringBuffer(1000);
		BufferedReader reader = new BufferedReader(
				new FileReader(filePath));
		char[] buf = new char[1024];
		int numRead = 0;
		while((numRead = reader.read(buf)) != -1){
			fileData.append(buf, 0, numRead);
			buf = new char[1024];
		}
		reader.close();
		return fileData.toString();
	}
    
    
    

}
