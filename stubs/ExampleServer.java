// Stands in for a Forge server: starts the mod and posts game events to it.
import com.velnovia.VelnoViaMod;
import java.io.File;
import java.util.*;
import net.minecraft.block.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.*;
import net.minecraft.util.Direction;
import net.minecraft.util.math.*;
import net.minecraft.world.Explosion;
import net.minecraft.world.gen.feature.structure.*;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.minecraftforge.event.world.*;
import net.minecraftforge.eventbus.api.Event;

public class ExampleServer {
    public static void main(String[] args) throws Exception {
        // Constructed directly here, whereas a Forge server builds mod classes it finds through
        // their @Mod annotations.
        new VelnoViaMod();
        File folder = new File(args.length > 0 ? args[0] : "target/example-world");
        ServerWorld world = new ServerWorld("minecraft:overworld", folder);
        StructureStart<?> start = new StructureStart<>(new MutableBoundingBox(0, 60, 0, 20, 70, 20), true);
        post("chunk load", new ChunkEvent.Load(world, () -> Collections.singletonMap(new Structure<>(), start)));
        BlockPos inside = new BlockPos(5, 65, 5), outside = new BlockPos(30, 65, 5);
        PlayerEntity player = new PlayerEntity(false);
        BlockState stone = new BlockState(new Block(new Item()));
        post("break inside", new BlockEvent.BreakEvent(world, inside, stone, player));
        post("break outside", new BlockEvent.BreakEvent(world, outside, stone, player));
        post("place inside", new RightClickBlock(player, world, inside, Direction.UP, new ItemStack(new BlockItem())));
        for (Entity exploder : Arrays.asList(new Entity(), new TNTEntity(player))) {
            List<BlockPos> blocks = new ArrayList<>(Arrays.asList(inside, outside));
            MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(world, new Explosion(exploder), blocks));
            System.out.println(exploder.getClass().getSimpleName() + " explosion destroys " + blocks);
        }
        world.func_217481_x().save();
        world = new ServerWorld("minecraft:overworld", folder);
        post("break inside after restart", new BlockEvent.BreakEvent(world, inside, stone, player));
    }

    static void post(String what, Event event) {
        System.out.println(what + ": " + (MinecraftForge.EVENT_BUS.post(event) ? "cancelled" : "allowed"));
    }
}
